/*
 * Runs the example end to end and checks names, criterion weights, per-criterion alternative
 * weights and final scores against hand-computed values within 1e-9.
 */
package dradelia.example;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import dradelia.method.ahp.phase.ranking.AHPRankingModel;

import org.junit.Test;

public class AHPRankingExampleTest {

	private static final double DELTA = 1e-9;

	@Test
	public void ranksByAggregatedJudgements() {
		AHPRankingModel model = AHPRankingExample.rank();

		assertEquals("AHP Ranking", model.getName());
		// Quality over cost: 2 and 8 aggregate to 4, so the weights are 0.2 and 0.8
		assertArrayEquals(new String[] { "Cost", "Quality" }, model.getCriteriaPrioritiesNames());
		assertArrayEquals(new double[] { 0.2, 0.8 }, model.getCriteriaPriorities(), DELTA);
		assertArrayEquals(new String[] { "Bus", "Train" }, model.getAlternativeNames());
		// Row 0 is Bus across Cost, then Quality. Under cost, bus against train is 3, giving 3/4 =
		// 0.75. Under quality, train against bus is 4, giving bus 1/5 = 0.2.
		assertArrayEquals(new double[] { 0.75, 0.2 }, model.getAlternativesPriorities()[0], DELTA);
		assertArrayEquals(new double[] { 0.25, 0.8 }, model.getAlternativesPriorities()[1], DELTA);
		// Bus: 0.2 * 0.75 + 0.8 * 0.2; Train: 0.2 * 0.25 + 0.8 * 0.8
		assertArrayEquals(new double[] { 0.31, 0.69 }, model.getResult(), DELTA);
	}
}
