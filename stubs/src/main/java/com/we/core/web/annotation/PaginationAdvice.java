package com.we.core.web.annotation;

import com.we.core.db.page.Page;

import java.util.List;

import org.springframework.core.MethodParameter;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.*;
import org.springframework.web.bind.ServletRequestDataBinder;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

/** Stand-in for the framework's paging: the List that a @Pagination handler returns becomes a Page. */
@ControllerAdvice
public class PaginationAdvice implements ResponseBodyAdvice<Object> {

	public boolean supports(MethodParameter returnType, Class<? extends HttpMessageConverter<?>> converterType) {
		return returnType.hasMethodAnnotation(Pagination.class);
	}

	public Object beforeBodyWrite(Object body, MethodParameter returnType, MediaType selectedContentType,
			Class<? extends HttpMessageConverter<?>> selectedConverterType, ServerHttpRequest request, ServerHttpResponse response) {
		if (!(body instanceof List)) {
			return body;
		}
		Page page = new Page();
		new ServletRequestDataBinder(page).bind(((ServletServerHttpRequest) request).getServletRequest());
		return page.fill((List<?>) body);
	}
}
