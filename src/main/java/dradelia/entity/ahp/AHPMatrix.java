/*
 * Holds one expert's pairwise judgement matrix, where values[i][j] compares row[i] with row[j],
 * optionally tagged with a criterion.
 */
package dradelia.entity.ahp;

import dradelia.entity.problemelement.entities.ProblemElement;

import java.util.Arrays;
import java.util.List;

public class AHPMatrix {

	private final ProblemElement other;
	private final ProblemElement[] row;
	private final double[][] values;

	// other: the criterion the alternatives are compared under, null for the criteria matrix
	public AHPMatrix(ProblemElement other, ProblemElement[] row, double[][] values) {
		this.other = other;
		this.row = row;
		this.values = values;
	}

	public ProblemElement getOther() {
		return other;
	}

	public ProblemElement[] getRow() {
		return row;
	}

	public double getValue(ProblemElement first, ProblemElement second) {
		List<ProblemElement> elements = Arrays.asList(row);
		// Positions are found by reference; an element not in row gives index -1 and an
		// ArrayIndexOutOfBoundsException.
		return values[elements.indexOf(first)][elements.indexOf(second)];
	}
}
