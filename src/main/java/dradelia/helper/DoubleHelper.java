package dradelia.helper;

import java.util.Arrays;
import java.util.stream.IntStream;

public class DoubleHelper {

	/**
	 * Ties keep the earlier index, and an empty array makes getAsInt throw.
	 */
	public static int FindMaxIndex(double[] values) {
		return IntStream.range(0, values.length).reduce((a, b) -> values[b] > values[a] ? b : a).getAsInt();
	}

	// Dividing by the sum also turns a sign-flipped eigenvector positive
	public static double[] Normalize(double[] values) {
		double sum = Arrays.stream(values).sum();
		// A zero sum yields NaN or infinities.
		return Arrays.stream(values).map(v -> v / sum).toArray();
	}
}
