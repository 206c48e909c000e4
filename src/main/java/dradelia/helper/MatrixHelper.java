/*
 * Transposes a rectangular matrix; the column count comes from row 0, so an empty matrix throws.
 */
package dradelia.helper;

import java.util.Arrays;
import java.util.stream.IntStream;

public class MatrixHelper {

	public static double[][] transpose(double[][] matrix) {
		return IntStream.range(0, matrix[0].length)
				.mapToObj(j -> Arrays.stream(matrix).mapToDouble(row -> row[j]).toArray())
				.toArray(double[][]::new);
	}
}
