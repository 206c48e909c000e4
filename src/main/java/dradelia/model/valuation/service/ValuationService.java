/*
 * Empty implementation of IValuationService that adds no members.
 */
package dradelia.model.valuation.service;

public class ValuationService implements IValuationService {
}
