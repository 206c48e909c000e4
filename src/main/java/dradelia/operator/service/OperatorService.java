/*
 * Empty implementation of IOperatorService that adds no members.
 */
package dradelia.operator.service;

public class OperatorService implements IOperatorService {
}
