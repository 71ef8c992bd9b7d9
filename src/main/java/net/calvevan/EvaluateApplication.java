/*
 * Boots the Spring application; component scanning covers both listed base packages, so services
 * found under either are wired together.
 */
package net.calvevan;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = {"net.calvevan", "com.we"})
public class EvaluateApplication {

	public static void main(String[] args) {
		SpringApplication.run(EvaluateApplication.class, args);
	}
}
