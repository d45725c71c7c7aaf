// Stand-in for the BungeeCord proxy: loads target/*.jar through the API's PluginManager.
// Arguments are the online players, + granting team.chat; stdin lines PLAYER MESSAGE are chat.
import net.md_5.bungee.api.ProxyServer
import net.md_5.bungee.api.connection.ProxiedPlayer
import net.md_5.bungee.api.event.ChatEvent
import net.md_5.bungee.api.plugin.PluginManager

def players = [:]
def manager
def proxy = [getLogger: { java.util.logging.Logger.getLogger('Proxy') }, getPluginManager: { manager }, getPlayers: { players.values() }] as ProxyServer
ProxyServer.setInstance(proxy)
manager = new PluginManager(proxy)
manager.detectPlugins(new File('target'))
manager.loadPlugins()
manager.enablePlugins()
args.each { arg ->
	def name = arg - '+'
	players[name] = [getName: { name }, hasPermission: { arg.startsWith('+') }, sendMessage: { c -> println "$name sees $c.text" }] as ProxiedPlayer
}
System.in.eachLine { line ->
	def (name, msg) = line.split(' ', 2)
	if(!manager.callEvent(new ChatEvent(players[name], null, msg)).cancelled){
		println "server gets $msg"
	}
}
