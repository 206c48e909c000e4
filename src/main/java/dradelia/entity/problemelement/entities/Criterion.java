/*
 * Criterion element; its Type string groups it in ProblemElementService.
 */
package dradelia.entity.problemelement.entities;

public class Criterion extends ProblemElement {

	public static final String Type = "Criterion";

	public Criterion(String name) {
		super(name);
	}
}
