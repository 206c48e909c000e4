/*
 * Stores problem elements in lists keyed by type string, keeping insertion order and duplicates.
 */
package dradelia.model.problemelement.service;

import dradelia.entity.problemelement.entities.ProblemElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProblemElementService implements IProblemElementService {

	private final Map<String, List<ProblemElement>> elements = new HashMap<>();

	public void add(String type, ProblemElement element) {
		elements.computeIfAbsent(type, k -> new ArrayList<>()).add(element);
	}

	@Override
	public ProblemElement[] getAll(String type) {
		// An unknown type yields an empty array rather than null.
		return elements.getOrDefault(type, new ArrayList<>()).toArray(new ProblemElement[0]);
	}
}
