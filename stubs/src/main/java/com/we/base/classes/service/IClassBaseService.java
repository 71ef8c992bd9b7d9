package com.we.base.classes.service;

import com.we.base.classes.dto.ClassDto;

/** Stand-in for the platform's class service. */
public interface IClassBaseService {

	ClassDto get(Long id);
}
