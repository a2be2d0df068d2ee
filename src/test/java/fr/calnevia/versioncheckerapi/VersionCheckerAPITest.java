package fr.calnevia.versioncheckerapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import fr.calnevia.versioncheckerapi.api.VersionChecker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.PluginsSite;

public class VersionCheckerAPITest {

    /**
     * Each line is "id version name": id 5 publishes version 1, and id 7 publishes version 3 as
     * ExamplePlugin.
     */
    private static final String PLUGINS = "5 1 VersionCheckerAPI\n7 3 ExamplePlugin\n";
    private static Path data;
    private static HttpServer site;
    private final Main plugin = new Main();

    @BeforeClass
    public static void startSite() throws IOException {
        data = Files.createTempFile("plugins", ".txt");
        // Port 0 lets the system pick a free port, which is read back from the server's address
        // for the URL.
        site = PluginsSite.start(0, data);
        System.setProperty("versionchecker.api", "http://localhost:" + site.getAddress().getPort() + "/api/viewplugin.php");
    }

    private static void publish(String plugins) throws IOException {
        Files.write(data, plugins.getBytes());
    }

    /**
     * Output is restored in finally, so a failing assertion inside job does not leave later tests
     * printing into the buffer.
     */
    private static String console(Runnable job) throws IOException {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            job.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    public void looksNamesUpById() throws IOException {
        publish(PLUGINS);
        assertEquals("ExamplePlugin", new VersionChecker(7).getName());
    }

    @Test
    public void comparesThePublishedVersionWithPluginYml() throws IOException {
        publish(PLUGINS);
        // With argument 0 the published version 3 is expected back; with argument 1 the expected
        // results are 0 for id 7 and 1 for id 5.
        assertEquals(3, new VersionChecker(7).getVersion(0, plugin));
        assertEquals(0, new VersionChecker(7).getVersion(1, plugin));
        assertEquals(1, new VersionChecker(5).getVersion(1, plugin));
    }

    @Test
    public void failsWhenTheSiteHasNoAnswerOrIsDown() throws IOException {
        publish(PLUGINS);
        VersionChecker checker = new VersionChecker(5);
        // Id 9 is not in the file, so the site answers with an empty body, and -1 is expected
        // along with the message.
        assertTrue(console(() -> assertEquals(-1, new VersionChecker(9).getVersion(0, plugin))).contains("GET_VERSION_RETURN_NEGATIVE_1"));
        publish("5 1.1 VersionCheckerAPI\n");
        assertEquals(-1, checker.getVersion(0, plugin));
        int port = site.getAddress().getPort();
        site.stop(0);
        try {
            assertTrue(console(() -> assertEquals(-1, checker.getVersion(1, plugin))).contains("GET_VERSION_RETURN_NEGATIVE_1"));
        } finally {
            // Restarting on the same port keeps the URL in the property valid for later tests.
            site = PluginsSite.start(port, data);
        }
    }

    @Test
    public void startPrintsCreditsAndTheUpdateCheck() throws IOException {
        publish(PLUGINS);
        String upToDate = console(plugin::onEnable);
        assertTrue(upToDate.contains("This plugin uses the ExampleAPI version checker\nhttps://plugins.example\n"));
        assertTrue(upToDate.contains("Version checker is up to date !"));
        // Published 0 is expected to read as a beta, and 2 as outdated.
        publish("5 0 VersionCheckerAPI\n");
        assertTrue(console(plugin::onEnable).contains("You are using a beta version of Version Checker"));
        publish("5 2 VersionCheckerAPI\n");
        String outdated = console(plugin::onEnable);
        assertTrue(outdated.contains("Version checker isn't up to date"));
        assertTrue(outdated.contains("Update it !\nhttps://spigot.example/resources/versionchecker/"));
    }

    @Test
    public void stopPrintsBannerAndCredits() throws IOException {
        String stop = console(plugin::onDisable);
        assertTrue(stop.contains("\n   _____"));
        assertTrue(stop.contains("This plugin uses the ExampleAPI version checker\nhttps://plugins.example\n"));
    }
}
