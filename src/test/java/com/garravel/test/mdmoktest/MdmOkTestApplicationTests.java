/*
 * Starts the whole application on a random port and calls it over HTTP through TestRestTemplate,
 * checking each response body and the log line captured from standard output. One test walks four
 * paths and checks their bodies and log levels. The other sends POST to root and to /info.
 */
package com.garravel.test.mdmoktest;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;

/**
 * Debug level for com.garravel lets the DEBUG line from /debug reach the captured output.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "logging.level.com.garravel=debug")
@ExtendWith(OutputCaptureExtension.class)
class MdmOkTestApplicationTests {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void eachPathAnswersAndLogsAtItsLevel(CapturedOutput output) {
        // Each row holds a path, its expected body and its expected log level.
        String[][] cases = {{"/", "OK", "INFO"}, {"/info", "INFO", "INFO"},
                {"/err", "ERROR", "ERROR"}, {"/debug", "DEBUG", "DEBUG"}};
        for (String[] c : cases) {
            assertThat(rest.getForObject(c[0], String.class)).isEqualTo(c[1]);
            // Output builds up across iterations, so each pattern only needs to match somewhere in
            // it. For /err the pattern is "ERROR .* Returning ERROR\b".
            assertThat(output.getOut()).containsPattern(c[2] + " .* Returning " + c[1] + "\\b");
        }
    }

    @Test
    void onlyRootTakesOtherMethods() {
        assertThat(rest.postForObject("/", null, String.class)).isEqualTo("OK");
        // postForEntity is used here instead of postForObject because the check needs the status
        // code, not the body.
        assertThat(rest.postForEntity("/info", null, String.class).getStatusCode())
                .isEqualTo(HttpStatus.METHOD_NOT_ALLOWED);
    }
}
