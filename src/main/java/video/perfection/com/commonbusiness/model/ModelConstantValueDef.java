/*
 * Shared int codes for a comment operation: 1 for up, 2 for down.
 */
package video.perfection.com.commonbusiness.model;

public interface ModelConstantValueDef {

    int Comment_opt_up = 1;

    int Comment_opt_down = 2;
}
