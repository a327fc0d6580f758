/*
 * Spring Boot application that doubles as its own REST controller; each endpoint logs at a
 * different level and returns a fixed text body, letting log output per level be triggered over
 * HTTP.
 */
package com.garravel.test.mdmoktest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@SpringBootApplication
@RestController
public class MdmOkTestApplication {

    private Logger logger = LoggerFactory.getLogger(MdmOkTestApplication.class);

    public static void main(String[] args) {
        SpringApplication.run(MdmOkTestApplication.class, args);
    }

    /**
     * No method restriction here, so any HTTP method on the root path reaches it, not just GET.
     */
    @RequestMapping(value = "/")
    public String getOk() {
        logger.info("GET Request received! Returning OK");
        return "OK";
    }

    @GetMapping(value = "/info")
    public String getInfo() {
        logger.info("GET Request received! Returning INFO");
        return "INFO";
    }

    @GetMapping(value = "/err")
    public String getError() {
        logger.error("GET Request received! Returning ERROR");
        return "ERROR";
    }

    @GetMapping(value = "/debug")
    public String getDebug() {
        // Logged only when this logger allows DEBUG; the body returns regardless.
        logger.debug("GET Request received! Returning DEBUG");
        return "DEBUG";
    }

}
