truncate recommand_base;
truncate recommand_detail;
truncate evaluater;
truncate evaluate_rule;
truncate evaluate_flow;
replace into base_user values (101, 'stu1', 'Student One');
replace into base_area values (510, 'North');
replace into base_organization values (7, 'School Seven');
replace into base_class values (8, 'Class Eight');
insert into recommand_base (factive_id, user_id, teacher_id, school_id, class_id, district_code, create_time)
 values (1, 101, 11, 7, 8, 510, '2026-01-01');
insert into recommand_base (factive_id, fuser, teacher_id, fcheck_score, status, create_time) values
 (1, 'Li', 11, 1, 'onlineEval', '2026-01-01'), (1, 'Wang', 12, 0, 'offLineEval', '2026-03-01'), (2, 'Zhao', 11, 0, 'new', '2026-03-01');
insert into recommand_detail (recommand_id, user_id, rule_id, score) values (2, 22, 1, 4), (2, 22, 2, 6);
insert into evaluater (activity_id, user_id, type) values (1, 21, 1), (1, 22, 1), (2, 21, 1), (1, 31, 2);
insert into evaluate_rule (activity_id, parent_id, name) values (1, null, 'Idea'), (1, 1, 'Colour');
