/*
 * Moves recommendation results between the database and Excel 97-2003 (.xls) files, and also
 * offers a JSON list view. The export and list handlers both load RecommandBaseDto rows through
 * IRecommandBaseBaseService.list with the same filter form. They then enrich each row through
 * base-service lookups of user details, area, school and class, leaving a field blank or unchanged
 * when a lookup comes back empty. The import reads an uploaded sheet laid out like the export,
 * using column 1 (user name) and column 10 (award result). It writes each row back through
 * updateByName under the given activity id.
 */
package net.calvevan.opus.controller;

import com.we.base.area.dto.AreaDto;
import com.we.base.area.service.IAreaBaseService;
import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.service.IClassBaseService;
import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.user.dto.UserDto;
import com.we.base.user.param.UserDetailUserIdParam;
import com.we.base.user.param.UserGetByNameParam;
import com.we.base.user.service.IUserBaseService;
import com.we.base.user.service.IUserDetailBaseService;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import net.calvevan.evaluate.dto.RecommandBaseDto;
import net.calvevan.evaluate.param.PagingQueryForm;
import net.calvevan.evaluate.service.IRecommandBaseBaseService;
import net.calvevan.service.IOpusReviewService;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

/**
 * 测评数据上传
 */
@Controller
@RequestMapping("/evaluate/opusReviewUpload")
public class OpusReviewUploadController {

    @Autowired
    private IOpusReviewService opusReviewService;

    @Autowired
    private IRecommandBaseBaseService recommandBaseBaseService;

    //学生信息
    @Autowired
    private IUserDetailBaseService userDetailBaseService;

    //地区
    @Autowired
    private IAreaBaseService areaBaseService;

    //学校
    @Autowired
    private IOrganizationBaseService organizationBaseService;

    //班级
    @Autowired
    private IClassBaseService classBaseService;

    //学生名字获取id
    @Autowired
    private IUserBaseService userBaseService;

    /**
     * 导出学生作品信息-奖项
     */
    @ResponseBody
    @RequestMapping("/export-opus-info")
    public void exportStudentInfo(HttpServletResponse response,PagingQueryForm pagingQueryForm) throws IOException {
        response.setCharacterEncoding("UTF-8");
        HSSFWorkbook wb = new HSSFWorkbook();
        HSSFSheet sheet = wb.createSheet("学生信息表");
        // Row 0 is the header, and its columns 0 to 10 give the layout the import reads back:
        // index 1 is the user name and index 10 the award result.
        HSSFRow titleRow1 = sheet.createRow(0);
        titleRow1.createCell(0).setCellValue("排名");
        titleRow1.createCell(1).setCellValue("学生用户名");
        titleRow1.createCell(2).setCellValue("学生姓名");
        titleRow1.createCell(3).setCellValue("所在区（县）");
        titleRow1.createCell(4).setCellValue("学校");
        titleRow1.createCell(5).setCellValue("班级");
        titleRow1.createCell(6).setCellValue("作品名称");
        titleRow1.createCell(7).setCellValue("作品得分");
        titleRow1.createCell(8).setCellValue("测评得分");
        titleRow1.createCell(9).setCellValue("学生总分");
        titleRow1.createCell(10).setCellValue("评奖结果");
        // i is the running rank written to column 0; it starts at 1 and follows the order in which
        // the service returns rows.
        int i = 1;
        List<RecommandBaseDto> recommandBaseDtoList = recommandBaseBaseService.list(pagingQueryForm);
        for (RecommandBaseDto user : recommandBaseDtoList) {
            // Each data row goes right after the last one written; with only the header present
            // getLastRowNum() is 0, so the first data row lands at index 1.
            HSSFRow dataRow = sheet.createRow(sheet.getLastRowNum() + 1);

            //学生信息
            UserDetailDto byUserId = userDetailBaseService.findByUserId(new UserDetailUserIdParam(user.getUserId()));

            //区名
            AreaDto areaDto = areaBaseService.get(user.getDistrictCode());

            dataRow.createCell(0).setCellValue(i++);
            // When a user detail is found, columns 1 and 2 take its name and full name; otherwise
            // column 1 falls back to the row's Fuser value and column 2 stays empty.
            if(!Util.isEmpty(byUserId)) {
                dataRow.createCell(1).setCellValue(byUserId.getName());
                dataRow.createCell(2).setCellValue(byUserId.getFullName());
            } else {
                dataRow.createCell(1).setCellValue(user.getFuser());
            }
            // If no area is found, column 3 is left empty.
            if(!Util.isEmpty(areaDto)) {
                dataRow.createCell(3).setCellValue(areaDto.getName());
            }
            dataRow.createCell(4).setCellValue(user.getFschool());
            dataRow.createCell(5).setCellValue(user.getFclass());
            dataRow.createCell(6).setCellValue(user.getFtitle());
            dataRow.createCell(7).setCellValue(user.getFscore());
            dataRow.createCell(8).setCellValue(user.getFcheckScore());
            dataRow.createCell(9).setCellValue(user.getFtotal());
            // An empty award result is written as the placeholder " -- ".
            if(Util.isEmpty(user.getFresult())){
                dataRow.createCell(10).setCellValue(" -- ");
            }else {
                dataRow.createCell(10).setCellValue(user.getFresult());
            }
        }
        // These headers are set before the workbook is written, so the browser saves the body as
        // Student.xls.
        response.setContentType("application/octet-stream;charset=utf-8");
        response.setHeader("Content-Disposition",
                "attachment;filename=Student.xls");
        OutputStream ouputStream = response.getOutputStream();
        // The whole workbook is built in memory and serialized in one write, and then the stream
        // is flushed and closed.
        wb.write(ouputStream);
        ouputStream.flush();
        ouputStream.close();
    }

    @ResponseBody
    @RequestMapping("/list")
    public Object list(PagingQueryForm pagingQueryForm){
        // Returns every matching row without paging, after filling display names into the DTOs in
        // place.
        List<RecommandBaseDto> list =  recommandBaseBaseService.list(pagingQueryForm);
        // A parallel stream enriches the rows concurrently, and each lambda writes only to its own
        // element. forEach finishes before the list is returned, so the response carries every
        // update.
        list.parallelStream().forEach(e -> {
            UserDetailDto byUserId = userDetailBaseService.findByUserId(new UserDetailUserIdParam(e.getUserId()));
            if(!Util.isEmpty(byUserId)) {
                e.setName(byUserId.getName());
            }

            // School, area and class names are each looked up by id; a lookup that comes back
            // empty leaves that name field as loaded.
            OrganizationDto organizationDto = organizationBaseService.get(e.getSchoolId());
            if(!Util.isEmpty(organizationDto)) {
                e.setSchoolName(organizationDto.getName());
            }

            AreaDto areaDto = areaBaseService.get(e.getDistrictCode());
            if(!Util.isEmpty(areaDto)) {
                e.setDistrictName(areaDto.getName());
            }

            ClassDto classDto = classBaseService.get(e.getClassId());
            if(!Util.isEmpty(classDto)) {
                e.setClassName(classDto.getName());
            }
        }) ;
        return list;
    }

    @ResponseBody
    @PostMapping(value = "excel-student-import", consumes = "multipart/*", headers = "content-type=multipart/form-data")
    public Object exportStudentInfoImport(@RequestParam("file") MultipartFile file,long activityId) {
        // An empty upload is rejected with a business exception before any parsing.
        if (Util.isEmpty(file)) {
            throw ExceptionUtil.pEx("请上传文件");
        }
        // Only names ending in xls pass, which matches the HSSF reader below; a name ending in
        // .xlsx does not end in xls and is refused.
        if (!file.getOriginalFilename().endsWith("xls")) {
            throw ExceptionUtil.pEx("必须上传excel文件");
        }
        try {
            InputStream inputStream = file.getInputStream();
            // 创建 Excel 2003 工作簿对象
            HSSFWorkbook workbook = new HSSFWorkbook(inputStream);
            // 获取工作表
            HSSFSheet hs = workbook.getSheetAt(0);

            RecommandBaseDto recommandBaseDto;
            // getLastRowNum is zero-based, so the loop runs from 1 to last inclusive, skipping
            // header row 0.
            int last = hs.getLastRowNum();
            for (int i = 1; i <= last; i++) {
                // A fresh DTO per row keeps one row's values from carrying into the next, and each
                // DTO carries the activity id.
                recommandBaseDto = new RecommandBaseDto();
                recommandBaseDto.setFactiveId(activityId);
                HSSFRow row = hs.getRow(i);
                // Rows never created in the sheet come back null and are skipped.
                if (row == null) continue;
                HSSFCell userName = row.getCell(1);
                HSSFCell result = row.getCell(10);
                // Only rows with a result cell get a user key and a result. If a user with the
                // column-1 name exists, its id is set; otherwise the raw name is stored in Fuser.
                if(!Util.isEmpty(result)){
                    UserDto userDto = userBaseService.get(new UserGetByNameParam(userName.getStringCellValue()));
                    if(!Util.isEmpty(userDto)) {
                        recommandBaseDto.setUserId(userDto.getId());
                    }else{
                        recommandBaseDto.setFuser(userName.getStringCellValue());
                    }
                    recommandBaseDto.setFresult(result.getStringCellValue());
                }
                // updateByName runs for every non-null row; a row with no result cell sends a DTO
                // holding only the activity id.
                recommandBaseBaseService.updateByName(recommandBaseDto);
            }

        } catch (IOException e) {
            // An IOException can only come from opening or parsing the workbook, before any row is
            // updated, and it is turned into a business exception.
            throw ExceptionUtil.pEx("excel文件无法读取");
        }
        return "更新成功";
    }



}
