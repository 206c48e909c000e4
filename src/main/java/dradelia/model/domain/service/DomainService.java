/*
 * Empty implementation of IDomainService that adds no members.
 */
package dradelia.model.domain.service;

public class DomainService implements IDomainService {
}
