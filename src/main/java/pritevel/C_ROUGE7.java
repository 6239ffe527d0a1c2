/*
 * Command-line ROUGE-N scorer: it reads one candidate summary file and a folder of reference
 * summaries, one sentence per line, into summary models, then hands them with the n-gram size and
 * mode to RougeN and prints either the F or the R score. The loaders share static state: the PEER
 * counter, the reference set and the single test summary. main must load the test summary before
 * the references, so the test always receives the first PEER name.
 */
package pritevel;

import common.RougeSummaryModel;
import common.ScoreType;

import interfaces.IRougeSummaryModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Map;

import rouge.RougeN;

public class C_ROUGE7
{
    /**
     * Counter for the placeholder file name given to each loaded model; it starts at 1 and goes up
     * once per file read successfully.
     */
    static int peerNumber=1;
    static HashSet<IRougeSummaryModel> referenceSummaries;
    static IRougeSummaryModel summary;
    static int N=0;

    static
    {
        referenceSummaries = new HashSet<IRougeSummaryModel>();
        summary=null;
    }
    public static void fillReferenceSummary(String referenceFolder)
    {

        File directory = new File(referenceFolder);
        // listFiles gives null when the path is not a directory or cannot be listed, and either
        // case ends the process with status 1.
        File[] files = directory.listFiles();
        if (files == null) {
            System.err.println(referenceFolder + " is not a folder");
            System.exit(1);
        }
        // Every entry is loaded in listFiles order, so a subdirectory in the folder fails to open
        // and exits the process.
        for (int i = 0; i < files.length; i++) {
            referenceSummaries.add(getReferenceSummary(files[i]));
        }
    }

    public static void fillTestSummary(String summaryFilePath)
    {
        File summaryFile= new File(summaryFilePath);
        // The test summary uses the reference loader, so it also takes a PEER number.
        summary=getReferenceSummary(summaryFile);
    }
    public static IRougeSummaryModel getReferenceSummary(File file)
    {
        try
        {
            // The File only names the model; it is never opened here.
            IRougeSummaryModel rougeReferenceModel = new RougeSummaryModel(new File("PEER" +peerNumber));
            FileReader fileReader = new FileReader(file);
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String line=null;
            // Each line, including empty ones, becomes one sentence.
            while((line = bufferedReader.readLine()) != null)
            {
                rougeReferenceModel.addSentence(line);
            }
            fileReader.close();
            peerNumber++;
            return rougeReferenceModel;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // Any read error ends the process with status 1, so null is never returned.
            System.exit(1);
        }
        return null;
    }

    public static void main(String[] args)
    {
        // Any argument count other than five prints the usage text and exits with status 0.
        if(args.length!=5)
        {
            System.out.println("                                    Arguements\n");
            System.out.println("                           1.Summary  File(format: each sentence in one line)\n");
            System.out.println("                           2.Reference Summary  Folder(format: each sentence in one line)\n");
            System.out.println("                           3.N-Gram\n");
            System.out.println("                           4.Calculation Average('A') or Best('B')(format: each sentence in one line)\n");
            System.out.println("                           5.Rouge R or F");
            System.exit(0);
        }
        // Loading the test first names it PEER1; three reference files then become PEER2 to PEER4.
        fillTestSummary(args[0]);
        fillReferenceSummary(args[1]);

        int N=Integer.parseInt(args[2]);
        // Only the first character of each flag is read; an empty argument throws
        // StringIndexOutOfBoundsException.
        char mode=args[3].charAt(0);
        char RorF=args[4].charAt(0);
        // An unrecognised mode such as 'x' quietly falls back to 'A'.
        if(mode!='A'&&mode!='B')
        {
            mode='A';
        }

        RougeN rouge = new RougeN(summary, referenceSummaries, Integer.MAX_VALUE, Integer.MAX_VALUE, N, mode, 0.5);
        Map<ScoreType, Double> results = rouge.computeNGramScore();
        // Any flag other than 'F', not only 'R', prints the recall score.
        if(RorF=='F')
        {
            System.out.println(results.get(ScoreType.F));
        }
        else
        {
            System.out.println(results.get(ScoreType.R));
        }
    }

}
