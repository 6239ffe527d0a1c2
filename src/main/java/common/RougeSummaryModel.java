/*
 * Holds one summary as its source file, a title and an ordered list of sentences that callers
 * build up and edit in place. Each setter and each list edit returns the same model, so calls can
 * be chained, and asText joins the sentences with newlines into the single text that scoring
 * reads.
 */
package common;

import interfaces.IRougeSummaryModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A summary: its source file, its title and its sentences, in order.
 */
public class RougeSummaryModel implements IRougeSummaryModel {
	private File sourceFile;
	private String title;
	private List<String> sentences = new ArrayList<String>();

	public RougeSummaryModel(File sourceFile) {
		this.sourceFile = sourceFile;
	}

	public File getSourceFile() {
		return sourceFile;
	}

	public RougeSummaryModel setSourceFile(File sourceFile) {
		this.sourceFile = sourceFile;
		return this;
	}

	public RougeSummaryModel setTitle(String title) {
		this.title = title;
		return this;
	}

	public String getTitle() {
		return title;
	}

	public RougeSummaryModel setSentences(List<String> sentences) {
		// Copies the given list, so later changes to the caller's list leave this model unchanged.
		this.sentences = new ArrayList<String>(sentences);
		return this;
	}

	public RougeSummaryModel addSentence(String sentence) {
		sentences.add(sentence);
		return this;
	}

	public RougeSummaryModel addSentenceAt(String sentence, int index) {
		// The index may run from 0 to the current size; a larger or negative index throws
		// IndexOutOfBoundsException.
		sentences.add(index, sentence);
		return this;
	}

	/**
	 * Removes the first sentence equal to the given one.
	 */
	public RougeSummaryModel removeSentence(String sentence) {
		sentences.remove(sentence);
		return this;
	}

	public RougeSummaryModel removeSentenceAt(int index) {
		// An int argument selects the positional List.remove, so this removes by index, while
		// removeSentence removes by equality.
		sentences.remove(index);
		return this;
	}

	public String getSentenceAt(int index) {
		return sentences.get(index);
	}

	public List<String> getSentences() {
		// Returns the live list, not a copy, so edits made through it change the model.
		return sentences;
	}

	/**
	 * @return the sentences, one to a line.
	 */
	public String asText() {
		return String.join("\n", sentences);
	}
}
