create table if not exists recommand_base (
	id bigint auto_increment primary key,
	factive_id bigint,
	user_id bigint,
	fuser varchar(64),
	teacher_id bigint,
	school_id bigint,
	class_id bigint,
	district_code bigint,
	fschool varchar(128),
	fclass varchar(64),
	ftitle varchar(255),
	fscore double not null default 0,
	fcheck_score double not null default 0,
	ftotal double not null default 0,
	fresult varchar(64),
	status varchar(16) not null default 'new',
	create_time datetime default current_timestamp
);
create table if not exists recommand_detail (
	id bigint auto_increment primary key,
	recommand_id bigint,
	user_id bigint,
	rule_id bigint,
	score double,
	remark varchar(255),
	create_time datetime default current_timestamp
);
create table if not exists evaluate_flow (id bigint auto_increment primary key, activity_id bigint, name varchar(64), sort int);
create table if not exists evaluate_rule (id bigint auto_increment primary key, activity_id bigint, parent_id bigint, name varchar(64), score double);
create table if not exists evaluater (id bigint auto_increment primary key, activity_id bigint, user_id bigint, type int);
