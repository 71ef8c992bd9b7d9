-- Stand-in tables of the platform's base services: users, areas, schools and classes.
create table if not exists base_user (id bigint primary key, name varchar(64), full_name varchar(64));
create table if not exists base_area (code bigint primary key, name varchar(64));
create table if not exists base_organization (id bigint primary key, name varchar(128));
create table if not exists base_class (id bigint primary key, name varchar(64));
