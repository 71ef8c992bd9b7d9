package com.we.base.classes.service;

import com.we.base.JdbcBaseService;
import com.we.base.classes.dto.ClassDto;

import org.springframework.stereotype.Service;

/** Stand-in for the platform's class service: reads table base_class. */
@Service
public class ClassBaseService extends JdbcBaseService implements IClassBaseService {

	public ClassDto get(Long id) {
		return one(ClassDto.class, "select name from base_class where id = ?", id);
	}
}
