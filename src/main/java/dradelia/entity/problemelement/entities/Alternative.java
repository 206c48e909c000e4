/*
 * Alternative element; its Type string groups it in ProblemElementService.
 */
package dradelia.entity.problemelement.entities;

public class Alternative extends ProblemElement {

	public static final String Type = "Alternative";

	public Alternative(String name) {
		super(name);
	}
}
