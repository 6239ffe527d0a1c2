/*
 * Runs the C_ROUGE7 command line on files written to a temporary folder. It runs once in-process,
 * capturing standard output to check the printed score. It also runs once per bad path in a child
 * JVM, to check the exit status and the message.
 */
package pritevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class C_ROUGE7Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void printsTheFScoreOfASummaryAgainstAReferenceFolder() throws Exception {
        File summary = folder.newFile("summary.txt");
        Files.write(summary.toPath(), Arrays.asList("The cat sat", "on the mat."));
        File references = folder.newFolder("refs");
        Files.write(new File(references, "1.txt").toPath(), Arrays.asList("the cat sat"));
        Files.write(new File(references, "2.txt").toPath(), Arrays.asList("a dog sat", "on a mat"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Standard output is swapped for an auto-flushing buffer and restored in finally, so other
        // tests keep the console even if main throws.
        System.setOut(new PrintStream(out, true));
        try {
            C_ROUGE7.main(new String[] {summary.getPath(), references.getPath(), "1", "A", "F"});
        } finally {
            System.setOut(console);
        }
        // The expected value matches RougeN on unigrams summed over both references: 6 hits, 9
        // reference grams and 12 peer grams give R 2/3, P 1/2 and, with equal weight, F 4/7 ≈
        // 0.5714.
        assertEquals(0.5714, Double.parseDouble(out.toString().trim()), 1e-4);
    }

    @Test
    public void aMissingSummaryOrReferenceFolderEndsWithStatus1() throws Exception {
        String summary = folder.newFile("summary.txt").getPath(), missing = folder.getRoot() + "/missing";
        File log = folder.newFile("log");
        for (String[] paths : new String[][] {{missing, folder.getRoot().getPath()}, {summary, missing}}) {
            // A separate JVM, started with this one's java binary and class path, lets the test
            // read the exit status without ending its own process; stderr is merged into the log.
            Process run = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                    "pritevel.C_ROUGE7", paths[0], paths[1], "1", "A", "F").redirectErrorStream(true).redirectOutput(log).start();
            assertEquals(1, run.waitFor());
            // redirectOutput truncates the log at each start, so this check sees only the current
            // run's output, which must name the missing path.
            assertTrue(new String(Files.readAllBytes(log.toPath())).contains(missing));
        }
    }
}
