/*
 * Exposes recommendation-detail lookups over HTTP GET in two variants. Each hands the bound
 * RecommandDetailQueryForm straight to the injected IGivePriorityToService: one variant also
 * passes a Page bound from the request, and the other passes only the form.
 */
package net.calvevan.opus.controller;

import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;

import net.calvevan.evaluate.param.RecommandDetailQueryForm;
import net.calvevan.service.IGivePriorityToService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/evaluate/givePriorityTo")
public class GivePriorityToController {

    @Autowired
    private IGivePriorityToService givePriorityToService;

    @ResponseBody
    @Pagination
    @GetMapping("findBylistPage")
    public Object findBylist(RecommandDetailQueryForm recommandDetailQueryForm, Page page){
        return givePriorityToService.findBylist(recommandDetailQueryForm,page);
    }

    @ResponseBody
    @GetMapping("findBylist")
    public Object findBylist(RecommandDetailQueryForm recommandDetailQueryForm){
        return givePriorityToService.findBylist(recommandDetailQueryForm);
    }


}
