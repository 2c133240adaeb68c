/*
 * Reply typed on a single CommunityType result, plus a separate private list of CommunityType.
 */
package com.vellevia.response;

import java.util.List;

public class CommunityTypeRet extends BaseRet<CommunityType>
{

    private static final long serialVersionUID = -2837393475572188518L;
    /**
     * Private, unlike most fields here, so it is reached only through the accessors below.
     */
    private List<CommunityType> communitytype;

    public List<CommunityType> getCommunitytype()
    {
        return communitytype;
    }

    public void setCommunitytype(List<CommunityType> communitytype)
    {
        this.communitytype = communitytype;
    }
    
}
