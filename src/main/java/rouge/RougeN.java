package rouge;

import common.ScoreType;

import interfaces.IRouge;
import interfaces.IRougeSummaryModel;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ROUGE-N: the n-grams a peer summary shares with its reference summaries.
 */
public class RougeN implements IRouge {
	private final IRougeSummaryModel peer;
	private final Set<IRougeSummaryModel> references;
	private final int lengthLimit;
	private final int byteLimit;
	private final int n;
	private final char scoreMode;
	private final double alpha;

	/**
	 * @param lengthLimit words kept of each summary
	 * @param byteLimit characters kept of each summary's text
	 * @param scoreMode 'B' keeps the reference with the best recall; any other sums over all references
	 * @param alpha weight of R against P in F
	 */
	public RougeN(IRougeSummaryModel peer, Set<IRougeSummaryModel> references, int lengthLimit, int byteLimit, int n, char scoreMode, double alpha) {
		this.peer = peer;
		this.references = references;
		this.lengthLimit = lengthLimit;
		this.byteLimit = byteLimit;
		this.n = n;
		this.scoreMode = scoreMode;
		this.alpha = alpha;
	}

	public Map<ScoreType, Double> evaluate() {
		return computeNGramScore();
	}

	/**
	 * @return map of ScoreTypes to the scores of the peer against the references.
	 */
	public Map<ScoreType, Double> computeNGramScore() {
		Map<String, Integer> peerGrams = nGrams(peer);
		int peerCount = total(peerGrams);
		// bestRecall starts below any real recall (0 to 1), so in 'B' mode the first reference is
		// kept even at recall 0. With no references every score is 0.
		double hit = 0, count = 0, countP = 0, bestRecall = -1;
		for (IRougeSummaryModel reference : references) {
			Map<String, Integer> referenceGrams = nGrams(reference);
			int referenceHit = 0;
			for (Map.Entry<String, Integer> gram : referenceGrams.entrySet()) {
				// Clipped: a reference gram counts at most as often as the peer has it. For "the
				// the the" against "the cat" this gives 1 hit, not 3.
				referenceHit += Math.min(gram.getValue(), peerGrams.getOrDefault(gram.getKey(), 0));
			}
			int referenceCount = total(referenceGrams);
			double recall = ratio(referenceHit, referenceCount);
			if (scoreMode != 'B') {
				hit += referenceHit;
				count += referenceCount;
				// The peer count is added once per reference, so P is pooled the same way as R.
				countP += peerCount;
			} else if (recall > bestRecall) {
				bestRecall = recall;
				hit = referenceHit;
				count = referenceCount;
				countP = peerCount;
			}
		}
		double r = ratio(hit, count);
		double p = ratio(hit, countP);
		Map<ScoreType, Double> scores = new EnumMap<ScoreType, Double>(ScoreType.class);
		scores.put(ScoreType.TOTAL_GRAM_HIT, hit);
		scores.put(ScoreType.TOTAL_GRAM_COUNT, count);
		scores.put(ScoreType.TOTAL_GRAM_HIT_P, countP);
		scores.put(ScoreType.R, r);
		scores.put(ScoreType.P, p);
		// With alpha 0.5 this is the harmonic mean: R = 3/7, P = 0.3 gives F = 0.3529.
		scores.put(ScoreType.F, ratio(p * r, (1 - alpha) * p + alpha * r));
		return scores;
	}

	/**
	 * Counts each run of n words of the summary, with the character and word limits applied.
	 */
	private Map<String, Integer> nGrams(IRougeSummaryModel summary) {
		String text = summary.asText();
		// Cut before splitting, so a word split by the limit keeps its fragment. byteLimit must
		// not be negative, or substring throws.
		text = text.substring(0, Math.min(byteLimit, text.length())).toLowerCase();
		List<String> words = new ArrayList<String>();
		// A leading separator yields an empty first token, hence the isEmpty check. The newlines
		// between sentences are separators too, so grams run across sentences.
		for (String word : text.split("[^\\p{L}\\p{Nd}]+")) {
			if (!word.isEmpty() && words.size() < lengthLimit) {
				words.add(word);
			}
		}
		Map<String, Integer> grams = new HashMap<String, Integer>();
		// Fewer than n words gives an empty map, so that summary's total is 0.
		for (int i = 0; i + n <= words.size(); i++) {
			grams.merge(String.join(" ", words.subList(i, i + n)), 1, Integer::sum);
		}
		return grams;
	}

	private static int total(Map<String, Integer> grams) {
		int count = 0;
		for (int gramCount : grams.values()) {
			count += gramCount;
		}
		return count;
	}

	private static double ratio(double numerator, double denominator) {
		// A zero denominator gives 0 rather than NaN or Infinity.
		return denominator == 0 ? 0 : numerator / denominator;
	}
}
