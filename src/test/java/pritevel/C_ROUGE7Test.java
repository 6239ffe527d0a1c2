package pritevel;

import static org.junit.Assert.assertEquals;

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
        System.setOut(new PrintStream(out, true));
        try {
            C_ROUGE7.main(new String[] {summary.getPath(), references.getPath(), "1", "A", "F"});
        } finally {
            System.setOut(console);
        }
        assertEquals(0.5714, Double.parseDouble(out.toString().trim()), 1e-4);
    }
}
