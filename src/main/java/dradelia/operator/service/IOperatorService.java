/*
 * Interface declaring no methods; the example binds an implementation in its context.
 */
package dradelia.operator.service;

public interface IOperatorService {
}
