/*
 * Holds AHP matrices in insertion order and returns them as new arrays, either all of them or
 * those tagged with one criterion.
 */
package dradelia.entity.preferences.preferencecollection;

import dradelia.entity.ahp.AHPMatrix;
import dradelia.entity.problemelement.entities.ProblemElement;

import java.util.ArrayList;
import java.util.List;

public class PreferenceCollection {

	private final List<AHPMatrix> matrices = new ArrayList<>();

	public void add(AHPMatrix matrix) {
		matrices.add(matrix);
	}

	public AHPMatrix[] getEveryAHPMatrix() {
		return matrices.toArray(new AHPMatrix[0]);
	}

	public AHPMatrix[] getEveryAHPMatrixOther(ProblemElement other) {
		// Matching is by reference, and passing null selects the untagged criteria matrices.
		return matrices.stream().filter(m -> m.getOther() == other).toArray(AHPMatrix[]::new);
	}
}
