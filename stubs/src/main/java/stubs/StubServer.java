// A stand-in for a Minecraft server, not a real one: it loads one plug-in and plays typed lines.
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StubServer implements Server, PluginManager {
    private final File folder;
    private final PrintStream out;
    private final CommandSender console;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, StubPlayer> players = new HashMap<>();
    private final List<Object[]> handlers = new ArrayList<>();
    private JavaPlugin plugin;

    public StubServer(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        this.console = message -> out.println("[console] " + message);
    }

    // java -jar stubs.jar <plug-in jar>, run in the server's folder.
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(new File("."), System.out);
        URL jar = new File(args[0]).toURI().toURL();
        server.load(new URLClassLoader(new URL[] {jar}, StubServer.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
            try {
                server.handle(line);
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
        server.plugin.onDisable();
    }

    // Reads plugin.yml from the loader, creates its main class, hands it its folder and commands, and enables it.
    @SuppressWarnings("unchecked")
    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        String name = (String) description.get("name");
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        declared.forEach((label, command) -> commands.put(label.toLowerCase(), new PluginCommand((String) command.get("usage"))));
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(folder, "plugins/" + name), commands);
        plugin.onEnable();
        out.println("Enabled " + name + " " + description.get("version"));
    }

    // One typed line: "<who> /<command> <args>", "<who> tab /<command> <args>", "<who> fish <STATE> <x> <y> <z>",
    // "<who> hand" or "<who> slot <n>"; who is a player's name or console.
    public void handle(String line) throws Exception {
        String[] words = line.split(" ", 2);
        String who = words[0];
        String rest = words.length > 1 ? words[1] : "";
        CommandSender sender = who.equals("console") ? console : players.computeIfAbsent(who, n -> new StubPlayer(n, out));
        boolean tab = rest.startsWith("tab /");
        if (tab) {
            rest = rest.substring(4);
        }
        words = rest.split(" ", -1);
        if (rest.startsWith("/")) {
            String label = words[0].substring(1);
            // Bukkit answers an unknown command with a message; here a null lookup fails on its
            // next use.
            PluginCommand command = commands.get(label.toLowerCase());
            String[] args = Arrays.copyOfRange(words, 1, words.length);
            if (tab) {
                sender.sendMessage("tab " + command.tabComplete(sender, label, args));
            } else {
                command.execute(sender, label, args);
            }
        } else if (words[0].equals("fish")) {
            double[] at = Arrays.stream(words, 2, 5).mapToDouble(Double::parseDouble).toArray();
            fire(new PlayerFishEvent((StubPlayer) sender, () -> new Location(at[0], at[1], at[2]), PlayerFishEvent.State.valueOf(words[1])));
        } else if (words[0].equals("hand")) {
            sender.sendMessage("hand " + ((StubPlayer) sender).getItemInMainHand());
        } else if (words[0].equals("slot")) {
            ((StubPlayer) sender).held = Integer.parseInt(words[1]);
        }
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, Plugin owner) {
        // Bukkit also registers non-public handler methods found through getDeclaredMethods; here
        // only the public ones from getMethods are registered.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(new Object[] {listener, method});
            }
        }
    }

    // Calls every registered handler whose parameter takes this event.
    private void fire(Object event) throws Exception {
        for (Object[] handler : handlers) {
            Method method = (Method) handler[1];
            if (method.getParameterTypes()[0].isInstance(event)) {
                // Bukkit calls handlers by priority and logs a handler's exception; here they run
                // in registration order and an exception reaches the caller.
                method.invoke(handler[0], event);
            }
        }
    }
}
