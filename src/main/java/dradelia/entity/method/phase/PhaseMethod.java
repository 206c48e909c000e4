/*
 * Abstract base for a step run through its single execute call.
 */
package dradelia.entity.method.phase;

public abstract class PhaseMethod {

	public abstract void execute();
}
