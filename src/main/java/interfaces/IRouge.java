package interfaces;

import common.ScoreType;

import java.util.Map;

/**
 * Single entry point for a ROUGE calculation, with results keyed by ScoreType.
 */
public interface IRouge {
	/**
	 * Main evaluation method
	 * @return map of ScoreTypes to its calculated scores.
	 */
	public Map<ScoreType, Double> evaluate();
}
