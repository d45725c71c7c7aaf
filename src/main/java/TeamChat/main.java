/*
 * Turns proxy chat lines starting with @team or @t into a private channel: on enable the plugin
 * registers itself as its own listener, and each such message from a team.chat holder is cancelled
 * and resent to every online team.chat holder.
 */
package TeamChat;

import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ChatEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.event.EventHandler;

public class main extends Plugin implements Listener{

	@Override
	public void onEnable() {
		getProxy().getPluginManager().registerListener(this, this);
	}
	
	@Override
	public void onDisable() {
	}
	
	@EventHandler
	public void onChat(ChatEvent e){
		ProxiedPlayer p = (ProxiedPlayer) e.getSender();
		if(p.hasPermission("team.chat")){
			String msg[] = e.getMessage().split(" ");
			// Only the first space-separated word is matched, ignoring case, and that prefix word
			// is left out of the relayed text.
			if(msg[0].equalsIgnoreCase("@team") | msg[0].equalsIgnoreCase("@t")){
				e.setCancelled(true);
				String me = "§b[TeamChat] §a"+p.getName()+" §7: ";
				for(int i = 1;i < msg.length; i++){
					me = me + "§5" + msg[i] + " ";
				}
				for(ProxiedPlayer player : getProxy().getPlayers()){
					if(player.hasPermission("team.chat")){
						player.sendMessage(new TextComponent(me));
					}
				}
			}
		}
	}

}
