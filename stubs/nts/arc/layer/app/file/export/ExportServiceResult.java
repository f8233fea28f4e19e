// Stand-in for the nts.arc framework's ExportServiceResult: content is the exported file's text.
package nts.arc.layer.app.file.export;

import lombok.Value;

@Value
public class ExportServiceResult {
	String content;
}
