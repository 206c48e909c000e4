/*
 * Base for named problem elements; object identity, not name, decides equality.
 */
package dradelia.entity.problemelement.entities;

public abstract class ProblemElement {

	private final String name;

	public ProblemElement(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
