/*
 * Names the score kinds that key a ROUGE evaluation result map.
 */
package common;

public enum ScoreType {
	TOTAL_GRAM_COUNT,
	TOTAL_GRAM_HIT,
	TOTAL_GRAM_HIT_P,
	P,
	R,
	F
}
