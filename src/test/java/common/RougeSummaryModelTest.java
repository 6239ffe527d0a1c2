/*
 * Checks that chained insertions and removals keep the sentences in order.
 */
package common;

import static org.junit.Assert.assertEquals;

import interfaces.IRougeSummaryModel;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

public class RougeSummaryModelTest {
	@Test
	public void keepsSentencesInOrder() {
		// Trace: adding gives a,b,a; inserting c at 1 gives a,c,b,a; removing the first a gives
		// c,b,a; removing index 2 leaves c,b.
		IRougeSummaryModel model = new RougeSummaryModel(new File("PEER1"))
				.addSentence("a").addSentence("b").addSentence("a").addSentenceAt("c", 1)
				.removeSentence("a").removeSentenceAt(2);
		assertEquals(Arrays.asList("c", "b"), model.getSentences());
		assertEquals("b", model.getSentenceAt(1));
		assertEquals("c\nb", model.asText());
	}
}
