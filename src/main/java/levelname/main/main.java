/*
 * A Bukkit plugin that stores a rank label and an integer level for each player name in its
 * config, and shows both in chat. Enabling copies the config defaults, saves them and registers
 * the plugin as its own event listener. The command handler writes the rank.<name>.rank and
 * rank.<name>.level keys and saves after each change. The chat handler reads the same keys to
 * build the chat format. Both handlers are synchronized on the plugin instance.
 */
package levelname.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
    
     @Override
    public void onEnable() {
        getLogger().info("載入自製插件...");
        // Copying defaults before saving writes any missing default keys to the config file on
        // disk.
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();
        // Without this registration, onPlayerChat would never receive chat events.
        this.getServer().getPluginManager().registerEvents(this, this);
        getLogger().info("成功!");
    }
    @Override
    public void onDisable() {
        getLogger().info("正在關閉自製插件...");
    }
        @Override
        public synchronized boolean onCommand(CommandSender sender, Command cmd, String cmdlable, String[] args) {
        // This is null for the console, but it is only used inside the Player branch below.
        Player player = sender instanceof Player ? (Player) sender : null;
        if (sender.hasPermission("some.pointless.permission")) {
            if (sender instanceof Player) {
                // Any label other than "levelname" gets the message.notplayer text and is refused.
                if(!(cmdlable.equals("levelname")))
            {
              sender.sendMessage(this.getConfig().getString("message.notplayer"));
            return false;
            }
                // Returning false makes Bukkit show the command's usage text.
                if(args.length == 0){
                    return false;
                }
                if(args[0].equals("help")){
                    player.sendMessage("===========================================\n"+"/levelname reload\n"+"usage: reload this plugin\n"+"===========================================");
                    return true;
                }
                if(args[0].equals("reload")){
                    // Reloading rereads the file, so edits made on disk take effect before the
                    // reply message is read.
                    this.reloadConfig();
                    player.sendMessage(ChatColor.RED + this.getConfig().getString("message.whenreload"));
                    return true;
                }
                // The reset, levelup and leveldown subcommands all need a player name in args[1].
                if(args.length < 2){
                    return false;
                }
                 if(args[0].equals("reset")){
                     // Reset writes keys under exactly the typed name, with no online lookup.
                     this.getConfig().set("rank." + args[1] + ".rank", "[Player]");
                    this.getConfig().set("rank." + args[1] + ".level", 0);
                    this.saveConfig();
                    player.sendMessage(ChatColor.RED + args[1] + this.getConfig().getString("message.whenreset"));
                    return true;
                }
                // The lookup only gates levelup and leveldown.
                Player target = Bukkit.getServer().getPlayer(args[1]);
                if(target == null){
                    sender.sendMessage(ChatColor.YELLOW + args[1] + this.getConfig().getString("message.notonline"));
                }
                else{
                    // Using the matched player's name keeps the config keys the same as those the
                    // chat handler reads. For example, "ste" may match Steve and give
                    // rank.Steve.level.
                    args[1] = target.getName();
                    if(args[0].equals("levelup")){
                    // getInt returns 0 for a missing key, so the first levelup stores 1.
                    int level = this.getConfig().getInt("rank." + args[1] + ".level");
                    level++;
                    player.sendMessage(ChatColor.GREEN + args[1] + this.getConfig().getString("message.levelup") + level);
                    this.getConfig().set("rank." + args[1] + ".level", level);
                    this.saveConfig();
                    return true;
                    }
                else if(args[0].equals("leveldown")){
                    int level = this.getConfig().getInt("rank." + args[1] + ".level");
                    // No lower bound is applied here, so a level of 0 becomes -1.
                    level--;
                    player.sendMessage(ChatColor.GREEN + args[1] + this.getConfig().getString("message.levelup") + level);
                    this.getConfig().set("rank." + args[1] + ".level", level);
                    this.saveConfig();
                    return true;
                }
                }
               
            }
        }
            else{
                sender.sendMessage(this.getConfig().getString("message.nopermission"));
            }
        // A target not online and unknown subcommands fall through to false.
        return false;
    }
    @EventHandler
    public synchronized void onPlayerChat(AsyncPlayerChatEvent chater) {
                  // Format: [rank]name[prefix]level[suffix]: message
                  chater.setFormat(ChatColor.GOLD+this.getConfig().getString("rank." + chater.getPlayer().getName() +".rank", "[Player]")
                     +ChatColor.RESET+"%s" 
                     +ChatColor.GREEN+this.getConfig().getString("config.level-prefix")+this.getConfig().getInt("rank." + chater.getPlayer().getName()+".level") +this.getConfig().getString("config.level-suffix")
                      +ChatColor.RESET+": %2$s");
        }
    
            }
