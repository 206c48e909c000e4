/*
 * Interface declaring no methods; the example binds an implementation in its context.
 */
package dradelia.model.valuation.service;

public interface IValuationService {
}
