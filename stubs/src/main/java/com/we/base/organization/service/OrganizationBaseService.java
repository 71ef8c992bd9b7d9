package com.we.base.organization.service;

import com.we.base.JdbcBaseService;
import com.we.base.organization.dto.OrganizationDto;

import org.springframework.stereotype.Service;

/** Stand-in for the platform's organization service: reads table base_organization. */
@Service
public class OrganizationBaseService extends JdbcBaseService implements IOrganizationBaseService {

	public OrganizationDto get(Long id) {
		return one(OrganizationDto.class, "select name from base_organization where id = ?", id);
	}
}
