/*
 * Combines several experts' pairwise matrices into one by taking each cell's geometric mean, with
 * the elements ordered by name.
 */
package dradelia.entity.ahp;

import dradelia.entity.problemelement.entities.ProblemElement;

import java.util.Arrays;
import java.util.Comparator;

public class AHPAggregatedMatrix {

	private ProblemElement[] row;
	private double[][] resultMatrix;

	// Geometric mean of the experts' judgements, cell by cell, in alphabetical row order
	public void aggregate(AHPMatrix[] matrices) {
		// Every matrix must hold the first matrix's elements, and an empty array fails here. Cells
		// are read through getValue, so each expert's own row order does not matter.
		row = Arrays.stream(matrices[0].getRow()).sorted(Comparator.comparing(ProblemElement::getName))
				.toArray(ProblemElement[]::new);
		resultMatrix = Arrays.stream(row).map(first -> Arrays.stream(row)
				.mapToDouble(second -> Math.pow(
						Arrays.stream(matrices).mapToDouble(m -> m.getValue(first, second)).reduce(1, (a, b) -> a * b),
						1.0 / matrices.length))
				.toArray()).toArray(double[][]::new);
	}

	public ProblemElement[] getRow() {
		return row;
	}

	public double[][] getResultMatrix() {
		return resultMatrix;
	}
}
