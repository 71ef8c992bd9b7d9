package com.we.base.area.service;

import com.we.base.area.dto.AreaDto;

/** Stand-in for the platform's area service. */
public interface IAreaBaseService {

	AreaDto get(Long code);
}
