package interfaces;

import java.io.File;
import java.util.Map;
import java.util.Set;

/**
 * Converts between files and peer-to-reference summary maps for ROUGE input and generated output.
 */
public interface ISerializer {
	/**
	 * Prepares a suitable input for rouge calculator.
	 * @param file
	 * @param configFile
	 * @return Map of PeerSummary -> SummaryToBeSummarized
	 */
	public Map<IRougeSummaryModel, Set<IRougeSummaryModel>> prepareForRouge(File file, File configFile);
	
	/**
	 * Output generated summaries to file
	 * @param summaries
	 * @param outputFile
	 */
	public void serialize(Map<IRougeSummaryModel, Set<IRougeSummaryModel>> summaries, File outputFile);
}
