package com.we.core.web.annotation;

import java.lang.annotation.*;

/** Stand-in for the framework's marker of a paged handler. */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Pagination {
}
