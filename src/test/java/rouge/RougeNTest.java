/*
 * Scores small hand-built summaries with RougeN and checks the counts and ratios it returns. It
 * covers both ways of combining references, clipping of repeated grams, the word and character
 * limits, and the zero result for empty denominators.
 */
package rouge;

import static org.junit.Assert.assertEquals;

import common.RougeSummaryModel;
import common.ScoreType;

import interfaces.IRougeSummaryModel;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;

public class RougeNTest {
	private static IRougeSummaryModel summary(String... sentences) {
		return new RougeSummaryModel(new File("PEER")).setSentences(Arrays.asList(sentences));
	}

	/**
	 * Wraps one reference in a set and scores in mode 'A' with alpha 0.5, which makes F the
	 * harmonic mean of P and R.
	 */
	private static Map<ScoreType, Double> score(IRougeSummaryModel peer, IRougeSummaryModel reference, int lengthLimit, int byteLimit, int n) {
		return new RougeN(peer, new HashSet<IRougeSummaryModel>(Arrays.asList(reference)), lengthLimit, byteLimit, n, 'A', 0.5).evaluate();
	}

	@Test
	public void averageSumsOverReferencesAndBestKeepsTheBestRecall() {
		IRougeSummaryModel peer = summary("The cat sat", "on the mat.");
		HashSet<IRougeSummaryModel> references = new HashSet<IRougeSummaryModel>(Arrays.asList(summary("the cat sat"), summary("a dog sat", "on a mat")));
		// Bigrams: the peer has 5, the first reference 2 (both hit), the second 5 (only "sat on"
		// hits). Summing gives hit 3, count 7 and peer count 5+5=10, so R 3/7, P 0.3, F 0.3529.
		Map<ScoreType, Double> average = new RougeN(peer, references, Integer.MAX_VALUE, Integer.MAX_VALUE, 2, 'A', 0.5).computeNGramScore();
		assertEquals(3, average.get(ScoreType.TOTAL_GRAM_HIT), 0);
		assertEquals(7, average.get(ScoreType.TOTAL_GRAM_COUNT), 0);
		assertEquals(10, average.get(ScoreType.TOTAL_GRAM_HIT_P), 0);
		assertEquals(0.3529, average.get(ScoreType.F), 1e-4);
		// Mode 'B' keeps the first reference, with recall 1.0 against 0.2, so P is its 2 hits over
		// the peer's 5 bigrams.
		Map<ScoreType, Double> best = new RougeN(peer, references, Integer.MAX_VALUE, Integer.MAX_VALUE, 2, 'B', 0.5).computeNGramScore();
		assertEquals(1.0, best.get(ScoreType.R), 0);
		assertEquals(0.4, best.get(ScoreType.P), 1e-9);
	}

	@Test
	public void clipsRepeatedGramsToTheReferenceCount() {
		// "the" appears three times in the peer but once in the reference, so it counts as one
		// hit: R 1/2, P 1/3.
		Map<ScoreType, Double> scores = score(summary("the the the"), summary("the cat"), Integer.MAX_VALUE, Integer.MAX_VALUE, 1);
		assertEquals(0.5, scores.get(ScoreType.R), 0);
		assertEquals(1 / 3.0, scores.get(ScoreType.P), 1e-9);
	}

	@Test
	public void limitsCutWordsAndCharactersOfEverySummary() {
		IRougeSummaryModel peer = summary("the cat sat");
		IRougeSummaryModel reference = summary("cat sat on");
		// A 2-word limit and a 7-character cut both reduce the texts to "the cat" and "cat sat",
		// leaving one shared unigram out of two in each.
		for (Map<ScoreType, Double> scores : Arrays.asList(score(peer, reference, 2, Integer.MAX_VALUE, 1), score(peer, reference, Integer.MAX_VALUE, 7, 1))) {
			assertEquals(1, scores.get(ScoreType.TOTAL_GRAM_HIT), 0);
			assertEquals(2, scores.get(ScoreType.TOTAL_GRAM_COUNT), 0);
			assertEquals(2, scores.get(ScoreType.TOTAL_GRAM_HIT_P), 0);
		}
	}

	@Test
	public void zeroDenominatorGivesZero() {
		// The one-word reference has no bigrams, so R and F divide by zero and ratio returns 0; P
		// is 0 of 1.
		Map<ScoreType, Double> scores = score(summary("a b"), summary("a"), Integer.MAX_VALUE, Integer.MAX_VALUE, 2);
		assertEquals(0, scores.get(ScoreType.R), 0);
		assertEquals(0, scores.get(ScoreType.P), 0);
		assertEquals(0, scores.get(ScoreType.F), 0);
	}
}
