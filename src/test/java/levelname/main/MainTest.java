/*
 * Runs one scripted session of the plugin on the stub server and compares everything printed to
 * standard output with the expected text. Ann is named first, so the stub makes her the operator
 * and Bob not. Each script entry is a player name followed by either chat or a slash command.
 */
package levelname.main;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    @Test
    public void session() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server server = new Server(plugins.getRoot(), "Ann", "Bob");
        Path config = plugins.getRoot().toPath().resolve("levelname/config.yml");
        for (String line : ("Ann /levelname reset Bob,Ann /levelname levelup Bob,Ann /levelname levelup Bob,"
                + "Ann /levelname leveldown Bob,Ann /levelname reload,Bob hi,Ann hi,Bob /levelname help,"
                + "Ann /levelname levelup Cid,Ann /levelname levelup").split(",")) {
            if (line.endsWith("reload")) {
                // The reload reply is swapped in the config.yml written during the earlier
                // commands. The expected "Read again." then shows that reload answers from the
                // file on disk, not from the bundled defaults.
                Files.writeString(config, Files.readString(config).replace("Config reloaded.", "Read again."));
            }
            server.run(line);
        }
        String usage = "/levelname <help|reload|reset|levelup|leveldown> [player]\n";
        assertEquals("[Ann] §cBob has been reset.\n[Ann] §aBob is now level 1\n[Ann] §aBob is now level 2\n"
                + "[Ann] §aBob is now level 1\n[Ann] §cRead again.\n§6[Player]§rBob§a Lv.1§r: hi\n"
                + "§6[Player]§rAnn§a Lv.0§r: hi\n[Bob] You do not have permission.\n[Bob] " + usage
                + "[Ann] §eCid is not online.\n[Ann] " + usage + "[Ann] " + usage, out.toString("UTF-8"));
    }
}
