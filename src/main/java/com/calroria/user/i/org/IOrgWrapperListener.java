package com.calroria.user.i.org;

import com.calroria.user.core.org.OrgWrapper;

/**
 * Callback of the organisation's groups (and users) request.
 */
public interface IOrgWrapperListener {

    /**
     * Its user lists are filled only if the request set withUser.
     */
    void onOrgGroupUserWrapper(OrgWrapper orgWrapper);

    void onFailure(String message);
}
