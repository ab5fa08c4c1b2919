/*
 * Stand-in for the app maker's servers, which can't be had: the control server the app keeps its
 * connection to (ControlServer), the storage its uploads go to (BlobStore), the push service
 * that wakes it (PushService), the friend finder (FriendFinder) and the call relay (Relay); as its
 * own process also the carrier of SMS (Carrier) and the phone-number auth server (AuthServer).
 * All listen on this machine only. Started as its own process:
 *
 *     java -cp CLASSPATH server.Server [CONTROL_PORT [BLOB_PORT [PUSH_PORT [FRIENDFINDER_PORT [CARRIER_PORT]]]]]
 *
 * (ports default to 7070 7071 7072 7073 7075, the relay takes a free one; 0 takes a free port),
 * or inside a test with Server.start(...)
 * and stop(). It prints what it does and reads commands, one a line, from standard input (help
 * lists them). The app finds it through the settings the start command passes: zenviro.server =
 * 127.0.0.1:CONTROL_PORT and zenviro.push = 127.0.0.1:PUSH_PORT (and zenviro.avatars =
 * http://127.0.0.1:BLOB_PORT/, where it reads the avatars of numbers).
 */
package server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Server {

    /** A console command: gets the words after its name and prints its result through Server.log. */
    public interface Command {
        void run(String[] args) throws Exception;
    }

    private static final class CommandEntry {
        final String usage;
        final Command command;

        CommandEntry(String usage, Command command) {
            this.usage = usage;
            this.command = command;
        }
    }

    /** The address the servers listen on and put in the URLs they hand out. */
    final InetAddress address = InetAddress.getLoopbackAddress();
    private final PrintStream console;
    private final Map<String, CommandEntry> commands = new LinkedHashMap<String, CommandEntry>();
    private volatile boolean stopped;

    private ControlServer control;
    private BlobStore blobs;
    private PushService push;
    private Relay relay;
    private FriendFinder friends;

    private Server(PrintStream console) {
        this.console = console;
    }

    /** Starts the three servers on the given ports (0 = any free port). */
    public static Server start(int controlPort, int blobPort, int pushPort) throws IOException {
        return start(controlPort, blobPort, pushPort, System.out);
    }

    public static Server start(int controlPort, int blobPort, int pushPort, PrintStream console) throws IOException {
        Server server = new Server(console);
        try {
            server.blobs = new BlobStore(server, blobPort);
            server.push = new PushService(server, pushPort);
            server.control = new ControlServer(server, controlPort);
            server.relay = Relay.attach(server, Integer.getInteger("server.relay.port", 0));
            server.friends = FriendFinder.start(server.address, Integer.getInteger("server.friendfinder.port", 0), server::log);
        } catch (IOException e) {
            server.stop();
            throw e;
        }
        server.addBuiltInCommands();
        server.log("control server on " + server.host() + ":" + server.control.getPort()
                + ", blob store on " + server.blobs.baseUrl() + ", push service on " + server.host() + ":" + server.push.getPort());
        return server;
    }

    public synchronized void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        if (control != null) {
            control.stop();
        }
        if (push != null) {
            push.stop();
        }
        if (blobs != null) {
            blobs.stop();
        }
        if (relay != null) {
            relay.close();
        }
        if (friends != null) {
            friends.stop();
        }
        log("stopped");
    }

    public String host() {
        return address.getHostAddress();
    }

    public ControlServer control() {
        return control;
    }

    public BlobStore blobs() {
        return blobs;
    }

    public PushService push() {
        return push;
    }

    /** The call relay (UDP); the join pushes name its port. */
    public Relay relay() {
        return relay;
    }

    /** The friend finder (HTTP), which matches against the registered numbers. */
    public FriendFinder friends() {
        return friends;
    }

    /** One line on the console, marked as the server's. */
    public void log(String line) {
        synchronized (console) {
            console.println("server: " + line);
            console.flush();
        }
    }

    /** Adds a console command; usage is its line in help (e.g. "call A B  start a call from A to B"). */
    public synchronized void addCommand(String name, String usage, Command command) {
        commands.put(name, new CommandEntry(usage, command));
    }

    /** Runs one console line. Returns false for quit. */
    public boolean command(String line) {
        String[] words = line.trim().split("\\s+");
        if (words.length == 0 || words[0].isEmpty() || words[0].startsWith("#")) {
            return true;
        }
        if (words[0].equals("quit")) {
            return false;
        }
        CommandEntry entry;
        synchronized (this) {
            entry = commands.get(words[0]);
        }
        if (entry == null) {
            log("unknown command " + words[0] + " (help lists the commands)");
            return true;
        }
        try {
            entry.command.run(Arrays.copyOfRange(words, 1, words.length));
        } catch (Exception e) {
            log(words[0] + ": " + e.getMessage());
        }
        return true;
    }

    private void addBuiltInCommands() {
        addCommand("help", "help  this list", args -> {
            StringBuilder text = new StringBuilder("commands:");
            synchronized (this) {
                for (CommandEntry entry : commands.values()) {
                    text.append("\n  ").append(entry.usage);
                }
            }
            text.append("\n  quit  stop the servers and leave");
            log(text.toString());
        });
        addCommand("push", "push NUMBER KIND [FROM] [TEXT...]  send a push to NUMBER; KIND: " + Notices.KINDS
                + "; FROM is the other party (a number; default: another registered user); TEXT: the system message, the"
                + " chatroom id (default: a chatroom NUMBER is in), for chatroom-invite the chatroom id and then its name",
                args -> {
                    if (args.length < 2) {
                        throw new IllegalArgumentException("usage: push NUMBER KIND [FROM] [TEXT...]");
                    }
                    control.pushFromConsole(args[0], args[1], Arrays.copyOfRange(args, 2, args.length));
                });
    }

    private static int port(String[] args, int index, String property, int otherwise) {
        if (args.length > index) {
            return Integer.parseInt(args[index]);
        }
        return Integer.getInteger(property, otherwise);
    }

    public static void main(String[] args) throws IOException {
        System.setProperty("server.friendfinder.port", String.valueOf(port(args, 3, "server.friendfinder.port", 7073)));
        System.setProperty("server.carrier.port", String.valueOf(port(args, 4, "server.carrier.port", 7075)));
        Server server = start(port(args, 0, "server.control.port", 7070), port(args, 1, "server.blob.port", 7071),
                port(args, 2, "server.push.port", 7072));
        AuthServer.start(server);
        server.log("start the app with -Dzenviro.server=" + server.host() + ":" + server.control.getPort()
                + " -Dzenviro.push=" + server.host() + ":" + server.push.getPort()
                + " -Dzenviro.avatars=" + server.blobs.baseUrl() + " -Dzenviro.friendfinder=" + server.friends.url()
                + "; type help for the commands");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            if (!server.command(line)) {
                server.stop();
                System.exit(0);
            }
        }
        // No console (standard input closed, e.g. started in the background): serve until killed.
        server.log("console closed; serving until the process is stopped");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }
}
