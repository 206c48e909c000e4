/*
 * Expert element; its Type string forms part of preference keys.
 */
package dradelia.entity.problemelement.entities;

public class Expert extends ProblemElement {

	public static final String Type = "Expert";

	public Expert(String name) {
		super(name);
	}
}
