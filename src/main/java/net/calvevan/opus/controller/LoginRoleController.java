/*
 * Answers two home-page queries for a logged-in user id under /evaluate/loginrole, delegating both
 * to the injected ILoginRole service and returning its result as the response body.
 */
package net.calvevan.opus.controller;

import net.calvevan.service.ILoginRole;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 系统中角色判断
 */

@Controller
@RequestMapping("/evaluate/loginrole")
public class LoginRoleController {

    @Autowired
    ILoginRole loginRole;

    /**
     * 根据登录用户id查询用户的角色
     */
    @ResponseBody
    @GetMapping(value="getLoginRoleForClass")
    public Object getLoginRole(long idUser){
        // The controller does no checks of its own; the role is decided by the service from the
        // primitive idUser, which must be present for binding to succeed.
        return loginRole.getLoginRole(idUser);
    }


    /**
     * 首页评委统计
     */
    @ResponseBody
    @GetMapping(value="getFinshStatisticsEvaluate")
    public Object getFinshStatisticsEvaluate(long idUser){
        return loginRole.getFinshStatisticsEvaluate(idUser);
    }
}
