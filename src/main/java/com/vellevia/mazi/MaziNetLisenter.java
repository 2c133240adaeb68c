/*
 * Two callback interfaces, each passing a String on success and a message on failure.
 */
package com.vellevia.mazi;

public interface MaziNetLisenter {


    interface TaskList{
        void Success(String stringApiResponse);

        void Failure(String msg);
    }
    interface CatalogueList{
        void Success(String msg);

        void Failure(String msg);
    }
}
