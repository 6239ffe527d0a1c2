package interfaces;

import common.RougeSummaryModel;

import java.io.File;
import java.util.List;

// Contract for our Smart Summary Model:
public interface IRougeSummaryModel {
	// Reading source
	public File getSourceFile();
	/**
	 * Mutators return the concrete RougeSummaryModel, so calls can be chained.
	 */
	public RougeSummaryModel setSourceFile(File sourceFile);
	
	// Reading/setting its title
	public RougeSummaryModel setTitle(String title);
	public String getTitle();
	
	// list interface for its sentences
	public RougeSummaryModel setSentences(List<String> sentences);
	/**
	 * C_ROUGE7 adds each input line as one sentence, in file order.
	 */
	public RougeSummaryModel addSentence(String sentence);
	public RougeSummaryModel addSentenceAt(String sentence, int index);
	public RougeSummaryModel removeSentence(String sentence);
	public RougeSummaryModel removeSentenceAt(int index);
	public String getSentenceAt(int index);
	public List<String> getSentences();
	
	// Returns a string representation of Summary
	public String asText();
}
