package com.we.base.organization.service;

import com.we.base.organization.dto.OrganizationDto;

/** Stand-in for the platform's organization service. */
public interface IOrganizationBaseService {

	OrganizationDto get(Long id);
}
