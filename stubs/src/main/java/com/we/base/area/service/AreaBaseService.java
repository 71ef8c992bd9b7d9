package com.we.base.area.service;

import com.we.base.JdbcBaseService;
import com.we.base.area.dto.AreaDto;

import org.springframework.stereotype.Service;

/** Stand-in for the platform's area service: reads table base_area. */
@Service
public class AreaBaseService extends JdbcBaseService implements IAreaBaseService {

	public AreaDto get(Long code) {
		return one(AreaDto.class, "select name from base_area where code = ?", code);
	}
}
